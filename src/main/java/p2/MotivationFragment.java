/*
 * Builds the main screen's content view: it inflates the layout as a QuestionArea, binds the next
 * riddle with a colour seeded from the riddle's text, and makes the premium button open
 * PremiumActivity. Each view creation takes a new riddle, since getNextRiddle advances the stored
 * position.
 */
package p2;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldevel.motivation.PremiumActivity;
import com.soldevel.motivation.QuestionArea;
import com.soldevel.motivation.R;

/** The main screen's content: the next riddle and a way to the premium screen. */
public class MotivationFragment extends Fragment
{
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        QuestionArea questionArea = (QuestionArea)inflater.inflate(R.layout.motivation, container, false);

        Riddle riddle = RiddleRepository.get().getNextRiddle();
        if (riddle != null) {
            // Skipped when no riddles ship; equal texts hash equally, so a riddle always gets the
            // same colour.
            questionArea.bindQuestion(riddle, new ColorProvider(getActivity(), riddle.text().hashCode()));
        }

        questionArea.findViewById(R.id.premium_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                startActivity(new Intent(getActivity(), PremiumActivity.class));
            }
        });
        return questionArea;
    }
}
